#!/usr/bin/env python3
"""Developer check: compiles the whole tree (or the files named) outside Maven and lists the errors per file.

  python3 build/check.py             all files of src/main/java: kotlinc (again without the .kt files that fail,
                                     until it passes), then javac once; errors in $CHECK_OUT (target/check)
                                     errors-kotlin.txt and errors-java.txt
  python3 build/check.py --fixpoint  rewrites build/excluded.txt: the files that fail, each with its first error,
                                     until the rest compiles (kotlinc, then javac, repeated)
Run `mvn -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt` first.
"""
import fcntl, glob, os, re, shutil, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = os.path.abspath(os.environ.get('CHECK_OUT', os.path.join(ROOT, 'target', 'check')))
M2 = os.path.expanduser('~/.m2/repository')


def kotlin_compiler():
    names = ['kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime',
             'kotlin-daemon-embeddable']
    jars = [sorted(glob.glob(f'{M2}/org/jetbrains/kotlin/{n}/2.2.10/{n}-2.2.10.jar'))[0] for n in names]
    jars += glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar')[:1]
    jars += glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.*/*.jar')[:1]
    jars += glob.glob(f'{M2}/org/jetbrains/annotations/13.0/annotations-13.0.jar')
    return ':'.join(jars)


def classpath():
    cp = [p for p in open(os.path.join(ROOT, 'target', 'cp.txt')).read().strip().split(':') if p.endswith('.jar')]
    return ':'.join(cp + [os.path.join(ROOT, 'target', 'classes')])


def all_files():
    out = []
    for d, _, files in os.walk(SRC):
        for n in files:
            if n.endswith(('.java', '.kt')):
                out.append(os.path.relpath(os.path.join(d, n), SRC))
    return sorted(out)


def extra_roots():
    return [os.path.join(ROOT, 'stubs'), os.path.join(ROOT, 'target', 'generated-sources', 'r')]


def extra_files():
    out = []
    for r in extra_roots():
        for d, _, files in os.walk(r):
            out += [os.path.join(d, n) for n in files if n.endswith(('.java', '.kt'))]
    return out


def run_kotlin(files, cp):
    kt = [f for f in files if f.endswith('.kt')]
    if not kt:
        return {}, True
    shutil.rmtree(os.path.join(OUT, 'kotlin'), ignore_errors=True)
    args = os.path.join(OUT, 'kotlinc.args')
    with open(args, 'w') as f:
        f.write('\n'.join(['-nowarn', '-Xnullability-annotations=@android.annotation:ignore', '-jvm-target', '17', '-module-name', 'audio-editor', '-no-stdlib', '-no-reflect', '-cp', cp, '-d',
                           os.path.join(OUT, 'kotlin')] + [os.path.join(SRC, x) for x in files] + extra_files()))
    p = subprocess.run(['java', '-Xmx3g', '-cp', kotlin_compiler(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '@' + args], capture_output=True, text=True, cwd=ROOT)
    return parse(p.stdout + p.stderr, r'^(?:e: )?(?:file://)?([^:\s]+\.(?:kt|java)):(\d+):\d+:? error: (.*)$'), \
        p.returncode == 0


def run_javac(files, cp):
    java = [os.path.join(SRC, f) for f in files if f.endswith('.java')]
    java += [f for f in extra_files() if f.endswith('.java')]
    shutil.rmtree(os.path.join(OUT, 'java'), ignore_errors=True)
    args = os.path.join(OUT, 'javac.args')
    with open(args, 'w') as f:
        f.write('\n'.join(['-nowarn', '-Xmaxerrs', '100000', '-proc:none', '--release', '17', '-cp',
                           os.path.join(OUT, 'kotlin') + ':' + cp, '-d', os.path.join(OUT, 'java')] + java))
    p = subprocess.run(['javac', '-J-Xmx2g', '@' + args], capture_output=True, text=True)
    text = re.sub(r'(error: cannot find symbol)\n(?:.*\n){2}\s*symbol:\s*(.*)', r'\1: \2', p.stdout + p.stderr)
    return parse(text, r'^(/[^:]+\.java):(\d+): error: (.*)$'), p.returncode == 0


def parse(text, pattern):
    errors = {}
    for line in text.splitlines():
        m = re.match(pattern, line.strip())
        if m:
            path = os.path.realpath(os.path.join(ROOT, m.group(1)))
            rel = os.path.relpath(path, SRC) if path.startswith(SRC + '/') else os.path.relpath(path, ROOT)
            errors.setdefault(rel, []).append(f'{m.group(2)}: {m.group(3)}')
    return errors


def write_errors(errors, name):
    with open(os.path.join(OUT, name), 'w') as f:
        for k in sorted(errors):
            f.write(f'== {k}\n' + ''.join(f'  {e}\n' for e in errors[k]))


def slot():
    # at most four checks compile at once on this machine (memory)
    while True:
        for i in range(4):
            f = open(f'/tmp/check-slot-{i}.lock', 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(5)


def main():
    os.makedirs(OUT, exist_ok=True)
    lock = slot()
    cp = classpath()
    files = [f for f in all_files() if '.2.' not in f]
    fix = '--fixpoint' in sys.argv
    failed = {}
    rounds = 0
    need_kotlin = True
    while True:
        rounds += 1
        errs, ok = run_kotlin(files, cp) if need_kotlin else ({}, True)
        if not errs and not ok:
            print('kotlinc failed without file errors', file=sys.stderr)
        mine = {k: v for k, v in errs.items() if k in files}
        if not fix and rounds == 1:
            write_errors(errs, 'errors-kotlin.txt')
        if mine:
            failed.update(mine)
            if not fix:
                write_errors(failed, 'errors-kotlin-all.txt')
            files = [f for f in files if f not in mine]
            print(f'round {rounds}: kotlin excludes {len(mine)}, {len(files)} left', flush=True)
            continue
        errs, ok = run_javac(files, cp)
        mine = {k: v for k, v in errs.items() if k in files}
        if not fix:
            write_errors(errs, 'errors-java.txt')
            print(f'kotlin/java errors in {len(mine)} java files; see target/check/')
            return
        if not mine:
            break
        failed.update(mine)
        files = [f for f in files if f not in mine]
        print(f'round {rounds}: javac excludes {len(mine)}, {len(files)} left', flush=True)
        # kotlinc again only when a .kt file still built names a class that just left
        names = re.compile(r'\b(' + '|'.join(re.escape(os.path.basename(f)[:-5]) for f in mine) + r')\b')
        need_kotlin = any(names.search(open(os.path.join(SRC, f), encoding='utf-8').read())
                          for f in files if f.endswith('.kt'))
    failed.update({f: ['named twice (.2 piece)'] for f in all_files() if '.2.' in f})
    write_errors(failed, 'errors.txt')
    with open(os.path.join(ROOT, 'build', 'excluded.txt'), 'w') as f:
        f.write('# Files of src/main/java left out of the build because they do not compile yet; each with its\n'
                '# first error. build/prepare.py reads this list; build/check.py --fixpoint rewrites it.\n')
        for k in sorted(failed):
            f.write(f'{k}  # {failed[k][0][:150]}\n')
    print(f'{len(failed)} excluded, {len(files)} compile')


if __name__ == '__main__':
    main()
